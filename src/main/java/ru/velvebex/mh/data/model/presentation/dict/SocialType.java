package ru.velvebex.mh.data.model.presentation.dict;

/**
 * Sign-in services; value is the service name the API expects ("service" parameter).
 */
public enum SocialType {
    ESIA("esia"),
    GL("google"),
    OK("ok"),
    VK("vk"),
    FB("facebook"),
    YA("yandex");

    private final String value;

    SocialType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
