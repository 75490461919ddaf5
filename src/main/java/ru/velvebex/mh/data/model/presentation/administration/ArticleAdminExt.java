/*
 * Extends the article preview with the fields needed to show a full article: a share URL, a
 * headline, a list of ContentType blocks and a preview image. Its @Parcel annotation has no
 * serialization argument, unlike the BEAN-annotated classes here. Its wrapper reads and writes the
 * protected fields directly rather than through setters.
 */
package ru.velvebex.mh.data.model.presentation.administration;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.editorjs.EditorJsData;

@Parcel
public class ArticleAdminExt extends ArticleAdmin {
    protected String shareUrl;
    protected List<ContentType> content;
    protected String titleNews;
    protected String previewImage;
    @Transient
    protected EditorJsData contentEditorJs;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<ContentType> getContent() {
        return content;
    }

    public void setContent(List<ContentType> content) {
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

    public EditorJsData getContentEditorJs() {
        return contentEditorJs;
    }

    public void setContentEditorJs(EditorJsData contentEditorJs) {
        this.contentEditorJs = contentEditorJs;
    }
}
