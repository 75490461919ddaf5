/*
 * Plain bean holding a city's info and its article list; Parceler's BEAN mode reads and fills
 * these fields through the getters and setters, storing the list as given.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class CityNews {

	private CityInfo cityInfo;
	private List<ArticleCity> articles;

	public CityInfo getCityInfo() {
		return cityInfo;
	}

	public void setCityInfo(CityInfo cityInfo) {
		this.cityInfo = cityInfo;
	}

	public List<ArticleCity> getArticles() {
		return articles;
	}

	public void setArticles(List<ArticleCity> articles) {
		this.articles = articles;
	}

}
