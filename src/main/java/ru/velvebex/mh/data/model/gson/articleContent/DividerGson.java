/*
 * A content block type with no fields beyond those of ContentTypeGson.
 */
package ru.velvebex.mh.data.model.gson.articleContent;

public class DividerGson extends ContentTypeGson {
}
