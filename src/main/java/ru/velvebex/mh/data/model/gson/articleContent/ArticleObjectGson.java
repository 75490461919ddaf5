package ru.velvebex.mh.data.model.gson.articleContent;

import java.util.List;

/**
 * "Object" block: a named object with its description lines.
 */
public class ArticleObjectGson extends ContentTypeGson {

    private String name;

    private List<String> fields;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }
}
