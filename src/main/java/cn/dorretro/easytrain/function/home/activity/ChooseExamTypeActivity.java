/*
 * Shows the exam-type choice screen by inflating activity_choose_exam_type and nothing else. It
 * reads no extras and binds no views or listeners.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.dorretro.easytrain.R;

public class ChooseExamTypeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_exam_type);
    }
}
