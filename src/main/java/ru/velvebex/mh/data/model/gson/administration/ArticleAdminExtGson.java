/*
 * Extends the administration article summary with detail fields: a share link, the body both as a
 * list of typed content blocks and as EditorJsData, a news title, and a preview image with its
 * show flag. Gson maps each field from the JSON key of the same name.
 */
package ru.velvebex.mh.data.model.gson.administration;

import java.util.List;

import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson;
import ru.velvebex.mh.editorjs.EditorJsData;

public class ArticleAdminExtGson extends ArticleAdminGson {
    private String shareUrl;
    /**
     * Elements are declared as ContentTypeGson, so Gson yields the concrete block subclasses such
     * as ImageGson only if its instance is set up to pick them.
     */
    private List<ContentTypeGson> content;
    private EditorJsData contentEditorJs;
    private String titleNews;
    private String previewImage;
    /**
     * Boxed Boolean, so a missing key leaves null, which differs from an explicit false.
     */
    private Boolean showPreviewImage;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<ContentTypeGson> getContent() {
        return content;
    }

    public void setContent(List<ContentTypeGson> content) {
        this.content = content;
    }

    public EditorJsData getContentEditorJs() {
        return contentEditorJs;
    }

    public void setContentEditorJs(EditorJsData contentEditorJs) {
        this.contentEditorJs = contentEditorJs;
    }

    public String getTitleNews() {
        return titleNews;
    }

    public void setTitleNews(String titleNews) {
        this.titleNews = titleNews;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public Boolean getShowPreviewImage() {
        return showPreviewImage;
    }

    public void setShowPreviewImage(Boolean showPreviewImage) {
        this.showPreviewImage = showPreviewImage;
    }
}
