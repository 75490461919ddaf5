/*
 * Holds one house as shown at the head of a feed, read from JSON: id, background picture, city and
 * address, plus the user's own card and the management company, each as a nested static class. The
 * outer class only composes these parts and has no logic, and card and company stay null when
 * their keys are absent.
 */
package ru.velvebex.mh.data.model.gson.feed;

/**
 * The house a feed belongs to: its picture, address, the user's card of it and its management
 * company.
 */
public class FeedHomeInfoGson {

    private long id;

    /**
     * Distinct from card.background, the picture on the user's own card; the two are read and
     * returned independently.
     */
    private String background;

    private String city;

    private String address;

    private CardHomeGson card;

    private CompanyHomeGson company;

    /**
     * With Gson's default naming this is matched to the key isMy, and the accessors isMy and setMy
     * expose it as the bean property my.
     */
    private boolean isMy;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String value) {
        this.background = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public CardHomeGson getCard() {
        return card;
    }

    public void setCard(CardHomeGson value) {
        this.card = value;
    }

    public CompanyHomeGson getCompany() {
        return company;
    }

    public void setCompany(CompanyHomeGson value) {
        this.company = value;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean value) {
        this.isMy = value;
    }

    /**
     * The user's own card of the house: the name and picture the user gave it.
     */
    public static class CardHomeGson {

        private String name;

        private String background;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String value) {
            this.background = value;
        }
    }

    /**
     * The management company of the house.
     */
    public static class CompanyHomeGson {

        /**
         * Kept as a string, so leading zeros survive.
         */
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
