/*
 * Extends a city article with what its full page shows: a share link, the body as a list of
 * ContentType blocks, a news title, a preview image and a source. Parceler rebuilds it through the
 * @ParcelConstructor constructor. That constructor passes the inherited fields to ArticleCity's
 * constructor and marks the content parameter for ArticleContentParcelConverter. The EditorJs form
 * of the content is kept alongside the list but left out of parceling.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelPropertyConverter;
import org.parceler.Transient;

import ru.velvebex.mh.data.converter.ArticleContentParcelConverter;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.editorjs.EditorJsData;

@Parcel
public class ArticleCityExt
    extends ArticleCity
{

    protected String shareUrl;
    /**
     * Holds ContentType blocks of mixed kinds, such as Video; they are parceled through the
     * converter named on the constructor parameter.
     */
    protected List<ContentType> content;
    protected String titleNews;
    protected String previewImage;
    protected String source;

    @Transient
    private EditorJsData contentEditorJs;

    public ArticleCityExt() {
    }

    /**
     * ArticleCityExt$$Parcelable.read passes values in this parameter order. The first nine go to
     * the ArticleCity constructor unchanged.
     */
    @ParcelConstructor
    public ArticleCityExt(long extId, Date date, Category category, String title, String prevText, String prevImage, int countLike, Integer countView, boolean isFavorite, String shareUrl, @ParcelPropertyConverter(ArticleContentParcelConverter.class) List<ContentType> content, String titleNews, String previewImage, String source) {
        super(extId, date, category, title, prevText, prevImage, countLike, countView, isFavorite);
        this.shareUrl = shareUrl;
        this.content = content;
        this.titleNews = titleNews;
        this.previewImage = previewImage;
        this.source = source;
    }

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

    /**
     * Returns null until setContentEditorJs is called on this instance; a copy rebuilt from a
     * parcel starts with null.
     */
    public EditorJsData getContentEditorJs() {
        return contentEditorJs;
    }

    public void setContentEditorJs(EditorJsData contentEditorJs) {
        this.contentEditorJs = contentEditorJs;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
