package ru.velvebex.mh.data.model.gson.administration;

/**
 * An administration article as listed; ArticleAdminExtGson adds the full text.
 */
public class ArticleAdminGson {

    private long id;

    private Long date;

    private String administrationLogo;

    private String administrationTitle;

    private String title;

    private String prevText;

    private String prevImage;

    private int countLike;

    private int countView;

    private boolean isFavorite;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getAdministrationLogo() {
        return administrationLogo;
    }

    public void setAdministrationLogo(String administrationLogo) {
        this.administrationLogo = administrationLogo;
    }

    public String getAdministrationTitle() {
        return administrationTitle;
    }

    public void setAdministrationTitle(String administrationTitle) {
        this.administrationTitle = administrationTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrevText() {
        return prevText;
    }

    public void setPrevText(String prevText) {
        this.prevText = prevText;
    }

    public String getPrevImage() {
        return prevImage;
    }

    public void setPrevImage(String prevImage) {
        this.prevImage = prevImage;
    }

    public int getCountLike() {
        return countLike;
    }

    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }

    public int getCountView() {
        return countView;
    }

    public void setCountView(int countView) {
        this.countView = countView;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
