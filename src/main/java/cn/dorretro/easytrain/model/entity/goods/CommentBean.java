/*
 * One comment on a goods item: score, text, author, date and avatar path (Gson entity).
 */
package cn.dorretro.easytrain.model.entity.goods;

public class CommentBean {

    private float score;
    private String content;
    private String name;
    private String createDate;
    private String photo;

    public float getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPhoto() {
        return photo;
    }
}
