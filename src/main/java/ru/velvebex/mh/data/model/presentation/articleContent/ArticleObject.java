/*
 * Holds an article block made of a name and text lines, and joins the lines into HTML for display.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import java.util.List;

import org.parceler.Parcel;

/**
 * "Object" block: a named object with its description lines.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ArticleObject extends ContentType {

    private String name;

    private List<String> fields;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> value) {
        this.fields = value;
    }

    /**
     * The description lines as HTML, one per line.
     */
    public String getFieldsHtml() {
        // A missing list gives an empty string.
        if (fields == null) return "";
        StringBuilder html = new StringBuilder();
        for (Object field : fields) {
            if (field == null) continue;
            // The separator goes only between lines, and null entries are skipped. For example,
            // ["a", null, "b"] gives "a<br>b".
            if (html.length() > 0) html.append("<br>");
            html.append(field);
        }
        return html.toString();
    }

    @Override
    public long getItemId() {
        // The id comes from the name's hash, so two blocks with the same name share an id; a null
        // name gives 0.
        return name == null ? 0 : name.hashCode();
    }
}
