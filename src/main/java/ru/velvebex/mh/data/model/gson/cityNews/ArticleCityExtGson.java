/*
 * Extends the city article summary with detail fields: a share link, the body both as typed
 * content blocks and as EditorJsData, a news title, a preview image with its show flag, and a
 * source string. Its fields match those of ArticleAdminExtGson except for source.
 */
package ru.velvebex.mh.data.model.gson.cityNews;

import java.util.List;

import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson;
import ru.velvebex.mh.editorjs.EditorJsData;

public class ArticleCityExtGson extends ArticleCityGson {

    private String shareUrl;
    /**
     * Elements are declared as ContentTypeGson, so Gson produces concrete block subclasses only if
     * its instance is configured to choose them.
     */
    private List<ContentTypeGson> content;
    private EditorJsData contentEditorJs;
    private String titleNews;
    private String previewImage;
    /**
     * Only this city variant has a source field; the extended administration article has none.
     */
    private String source;
    /**
     * Boxed Boolean, so null means the key was missing, which differs from an explicit false.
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public EditorJsData getContentEditorJs() {
        return contentEditorJs;
    }

    public void setContentEditorJs(EditorJsData contentEditorJs) {
        this.contentEditorJs = contentEditorJs;
    }

    public Boolean getShowPreviewImage() {
        return showPreviewImage;
    }

    public void setShowPreviewImage(Boolean showPreviewImage) {
        this.showPreviewImage = showPreviewImage;
    }
}
