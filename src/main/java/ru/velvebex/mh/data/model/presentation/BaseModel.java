/*
 * Declares one contract: an implementor reports a long id through getDelegateId.
 */
package ru.velvebex.mh.data.model.presentation;

public interface BaseModel {
    long getDelegateId();
}
