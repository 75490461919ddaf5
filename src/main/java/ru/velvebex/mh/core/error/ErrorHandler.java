/*
 * Turns throwables from Retrofit and OkHttp calls into ErrorMessage values for the user. HTTP
 * errors have their error body read as JSON with the plain Gson from GsonHelper. I/O errors are
 * split by whether the device has a network, and anything else becomes UNKNOWN. handlerError
 * returns a bare ErrorMessage, while handlerErrorExt also keeps the body, parsed into a
 * caller-chosen BaseResponseGson subtype, inside ErrorMessageExt. Both read the response's
 * one-shot error body, so only one parse path may run per response.
 */
package ru.velvebex.mh.core.error;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.velvebex.mh.core.network.GsonHelper;
import ru.velvebex.mh.core.utils.NetworkUtils;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;

// Классы-парсеры с элементами коммон-логики
public class ErrorHandler {
    private static final String TAG = ErrorHandler.class.getSimpleName();

    /**
     * Returns null when the response is null, has no error body, or the JSON cannot be read;
     * failures are only logged.
     */
    private static class ErrorResponseParser<T extends BaseResponseGson> {
        public T parse(@Nullable Response response, @NonNull Type type) {
            if (response != null) {
                try {
                    String errorBody = response.errorBody().string();

                    Gson gson = GsonHelper.getGsonSimple();
                    // The cast to T is unchecked: type must describe T, or a ClassCastException
                    // appears later where the caller uses the value.
                    return gson.fromJson(errorBody, type);
                } catch (Exception e) {
                    Log.e(TAG, "parseServerResponse error: " + e.getMessage());
                }
            }
            return null;
        }
    }

    // --- --- ---
    public static ErrorMessage handlerError(@NonNull Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Log.e(TAG, "HttpException: " + throwable.getMessage());

            // Never null: parseServerResponse always returns its ErrorFactory, even when nothing
            // could be parsed.
            ErrorMessage errorMessage = parseServerResponse(httpException.response());
            // A 500 status drops whatever the server sent and returns the dictionary message
            // instead.
            if (errorMessage.getResponseCode() == 500) return ErrorDict.CAN_NOT_LOAD_DATA_FROM_NETWORK;

            if (errorMessage.getResponseCode() == 401) {
                // todo: шина для обработки авторизации
            }

            return errorMessage;
        } else if (throwable instanceof IOException) {
            Log.e(TAG, "IOException(A network error happened): " + throwable.getMessage());

            // An IOException while offline is reported as no internet; while online, for example
            // on a timeout, it counts as a failed network load.
            if (!NetworkUtils.isNetworkActive()) {
                return ErrorDict.NO_INTERNET;
            }
            return ErrorDict.CAN_NOT_LOAD_DATA_FROM_NETWORK;
        }
        Log.e(TAG, "Unexpected error: " + throwable.getMessage());

        return ErrorDict.UNKNOWN;
    }

    public static ErrorMessage parseServerResponse(@Nullable Response response) {
        ErrorFactory error = new ErrorFactory();

        if (response != null) {
            try {
                // This is set before the body is read and parsed. A missing, empty or non-JSON body
                // throws into the catch, but the HTTP status is still kept.
                error.setResponseCode(response.code());
                String errorBody = response.errorBody().string();
                Gson gson = GsonHelper.getGsonSimple();
                BaseResponseGson baseResponseGson = gson.fromJson(errorBody, BaseResponseGson.class); // используем только коды ошибочных ответов с сервера

                error.setCode(baseResponseGson.getErrorCode());
                error.setDescription(baseResponseGson.getMessage());
            } catch (Exception e) {
                Log.e(TAG, "parseServerResponse error: " + e.getMessage());

                final String msg = response.message();
                // When the body could not be used, the status line text becomes the description;
                // if that text is empty, a fallback such as HttpException: 404 is built from the
                // status kept above.
                error.setDescription((msg == null || msg.isEmpty()) ? ("HttpException: " + error.getResponseCode()) : msg);
            }
        }

        Log.e(TAG, "parseServerResponse: " + error.toString());
        return error;
    }


    // ---
    public static class ErrorMessageExt<T extends BaseResponseGson> {
        ErrorMessage errorMessage = ErrorDict.UNKNOWN;
        T extendedData = null;

        public ErrorMessage getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(ErrorMessage errorMessage) {
            this.errorMessage = errorMessage;
        }

        public T getExtendedData() {
            return extendedData;
        }

        public void setExtendedData(T extendedData) {
            this.extendedData = extendedData;
        }
    }


    /**
     * type must be the runtime Type of T, such as a subclass of BaseResponseGson; unlike
     * handlerError, a 500 with a readable body is returned as the server's own error.
     */
    public static <T extends BaseResponseGson> ErrorMessageExt<T> handlerErrorExt(@NonNull Throwable throwable, @NonNull Type type) {
        ErrorMessageExt<T> errorMessageExt = new ErrorMessageExt<>();

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Log.e(TAG, "HttpException: " + throwable.getMessage());

            ErrorFactory error = new ErrorFactory();
            Response response = httpException.response();

            ErrorResponseParser<T> errorResponseParser = new ErrorResponseParser<>();
            T baseResponseGson = errorResponseParser.parse(response, type);

            if (baseResponseGson != null) {
                // Status, code and text are set only when the body parsed, so a response code
                // still at -1 below stands for a failed parse.
                error.setResponseCode(response.code());
                error.setCode(baseResponseGson.getErrorCode());
                error.setDescription(baseResponseGson.getMessage());
            }

            if (error.getResponseCode() == - 1) {
                // если парсинг ошибки не удался
                errorMessageExt.setErrorMessage(ErrorDict.CAN_NOT_LOAD_DATA_FROM_NETWORK);
                // baseResponseGson is null on this path, so callers get no extended data.
                errorMessageExt.setExtendedData(baseResponseGson);
                return errorMessageExt;
            }

            if (error.getResponseCode() == 401) {
                // todo: шина для обработки авторизации
            }

            errorMessageExt.setErrorMessage(error);
            errorMessageExt.setExtendedData(baseResponseGson);
            return errorMessageExt;

        } else if (throwable instanceof IOException) {
            Log.e(TAG, "IOException(A network error happened): " + throwable.getMessage());

            if (!NetworkUtils.isNetworkActive()) {
                errorMessageExt.setErrorMessage(ErrorDict.NO_INTERNET);
                errorMessageExt.setExtendedData(null);
                return errorMessageExt;
            }

            errorMessageExt.setErrorMessage(ErrorDict.CAN_NOT_LOAD_DATA_FROM_NETWORK);
            errorMessageExt.setExtendedData(null);
            return errorMessageExt;
        }

        Log.e(TAG, "Unexpected error: " + throwable.getMessage());

        errorMessageExt.setErrorMessage(ErrorDict.UNKNOWN);
        errorMessageExt.setExtendedData(null);
        return errorMessageExt;
    }

}
