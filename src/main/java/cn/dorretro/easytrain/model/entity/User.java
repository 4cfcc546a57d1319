/*
 * The signed-in user as the login and profile requests return it (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

public class User {

    private String id;
    private String name;
    private String phone;
    private String token;
    private String photo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getPhoto() {
        return photo;
    }
}
