package ru.velvebex.mh.data.model.presentation;

/**
 * What the user entered when signing up; kept in preferences. The phone also keys the per-user
 * current city.
 */
public class UserSignUp {

    private String name;

    private String surname;

    private String phone;

    private String email;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String value) {
        this.surname = value;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }
}
