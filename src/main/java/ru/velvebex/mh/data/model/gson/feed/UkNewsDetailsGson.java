/*
 * Holds one management company news item in full, read from JSON: id and times, title, company,
 * share address, description, image, view and favourite counts, the favourite flag and the body.
 * The body can come in two shapes, a list of ContentTypeGson blocks read through the adapter on
 * that class, or an EditorJsData value, and nothing here picks one, so a caller must check which
 * is present. The nested CompanyGson is a separate type from UkNewsGson.CompanyGson, although both
 * hold the same two fields.
 */
package ru.velvebex.mh.data.model.gson.feed;

import java.util.List;

import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson;
import ru.velvebex.mh.editorjs.EditorJsData;

/**
 * A management company news item with its full text (typed blocks or Editor.js data). Times are
 * in seconds.
 */
public class UkNewsDetailsGson {

    private long id;

    /**
     * Boxed Long, so an absent time stays null rather than 0; unbox only after a null check, or a
     * NullPointerException follows.
     */
    private Long lastModified;

    private Long createdAt;

    private String title;

    private CompanyGson company;

    private String shareUrl;

    private String description;

    private String image;

    private int viewCount;

    private int favCount;

    /**
     * With Gson's default naming this is matched to the key isFavorite, and the bean property is
     * favorite.
     */
    private boolean isFavorite;

    /**
     * Each element is built by the adapter named on ContentTypeGson, because the element type is
     * abstract and Gson cannot create it without that adapter.
     */
    private List<ContentTypeGson> content;

    /**
     * Held apart from title; both are read and returned exactly as they arrive.
     */
    private String titleNews;

    private EditorJsData contentEditorJs;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long value) {
        this.lastModified = value;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long value) {
        this.createdAt = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public CompanyGson getCompany() {
        return company;
    }

    public void setCompany(CompanyGson value) {
        this.company = value;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String value) {
        this.shareUrl = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String value) {
        this.image = value;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int value) {
        this.viewCount = value;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int value) {
        this.favCount = value;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean value) {
        this.isFavorite = value;
    }

    public List<ContentTypeGson> getContent() {
        return content;
    }

    public void setContent(List<ContentTypeGson> value) {
        this.content = value;
    }

    public String getTitleNews() {
        return titleNews;
    }

    public void setTitleNews(String value) {
        this.titleNews = value;
    }

    public EditorJsData getContentEditorJs() {
        return contentEditorJs;
    }

    public void setContentEditorJs(EditorJsData value) {
        this.contentEditorJs = value;
    }

    /**
     * The company that published the news.
     */
    public static class CompanyGson {

        private String inn;

        private String name;

        public String getInn() {
            return inn;
        }

        public void setInn(String value) {
            this.inn = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }
    }
}
