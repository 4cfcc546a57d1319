/*
 * Shows the addresses handed over by the caller in a vertical RecyclerView. They are read from a
 * Bundle extra named "data", which must itself hold a parcelable list under "data". Without that
 * Bundle the lookup of the list fails. The adapter gets the list as it arrives; this screen does
 * not reload or change it.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.mine.adapter.AddressListAdapter;

import java.util.ArrayList;

public class ShopAddressListActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_address_list);

        /*传递进来的地址集合*/
        ArrayList list = new ArrayList<>();
        Bundle bundle = getIntent().getBundleExtra("data");
        // Replaces the empty list made above with the caller's list, whose element type the raw
        // ArrayList does not check.
        list = bundle.getParcelableArrayList("data");

        AddressListAdapter adapter = new AddressListAdapter(list);
        RecyclerView recyclerView = findViewById(R.id.shop_rv_my_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
