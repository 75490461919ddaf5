package ru.velvebex.mh.data.model.gson.auth;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * A response with no fields beyond those inherited from BaseResponseGson.
 */
public class AuthResendResposneGson extends BaseResponseGson {
}
