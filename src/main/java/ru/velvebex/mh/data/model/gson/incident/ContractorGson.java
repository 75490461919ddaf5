package ru.velvebex.mh.data.model.gson.incident;

import java.util.List;
import ru.velvebex.mh.data.model.gson.home.HomeUkContactsGson;

/**
 * A contractor of a repair work; the API sends either its title alone or an object (see ContractorGsonDeserializer).
 */
public class ContractorGson {

    private String title;

    private String image;

    private List<HomeUkContactsGson.ContactGson> phones;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<HomeUkContactsGson.ContactGson> getPhones() {
        return phones;
    }

    public void setPhones(List<HomeUkContactsGson.ContactGson> phones) {
        this.phones = phones;
    }
}
