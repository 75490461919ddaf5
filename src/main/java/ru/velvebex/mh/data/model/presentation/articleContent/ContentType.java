package ru.velvebex.mh.data.model.presentation.articleContent;

/**
 * A block of an article body. type is one of the names of Type; getItemId gives a stable id for
 * the list adapters.
 */
public abstract class ContentType {

    protected String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Blocks that do not say otherwise are identified by their own instance.
     */
    public long getItemId() {
        return System.identityHashCode(this);
    }
}
