package ru.velvebex.mh.data.model.presentation;

/**
 * The signed-up user as kept in preferences; the phone keys the per-user current city.
 */
public class UserSignUp {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
