/*
 * Same html and image fields as ImageText, kept as a distinct class.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class TextImage extends ImageText {
}
