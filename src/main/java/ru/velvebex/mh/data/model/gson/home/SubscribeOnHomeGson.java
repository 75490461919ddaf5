package ru.velvebex.mh.data.model.gson.home;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * Answer of adding a house to the user: the id of the user's card of that house.
 */
public class SubscribeOnHomeGson extends BaseResponseGson {

    private Long cardId;

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
