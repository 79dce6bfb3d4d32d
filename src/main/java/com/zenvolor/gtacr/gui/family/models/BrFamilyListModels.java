/*
 * Groups four JSON lists, each mapped by Gson annotations onto its own nested type. Each nested
 * class maps one JSON object's keys onto fields of the same or similar name. The outer getters
 * turn a missing (null) list into an empty one, so callers can iterate without null checks. The
 * nested types are plain holders: values are set once and only read back through getters.
 */
package com.zenvolor.gtacr.gui.family.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BrFamilyListModels {

    @SerializedName("taskList")
    @Expose
    private List<BrFamilyQuestModel> taskList;

    @SerializedName("shopList")
    @Expose
    private List<BrFamilyShopModel> shopList;

    @SerializedName("upgradeList")
    @Expose
    private List<BrFamilyUpgradeModel> upgradeList;

    @SerializedName("rewardTopList")
    @Expose
    private List<BrFamilyRewardTopList> rewardTopList;

    /**
     * Stores the given lists exactly as passed, including null. A null list is replaced only when
     * its getter is first called.
     */
    public BrFamilyListModels(List<BrFamilyQuestModel> taskList, List<BrFamilyShopModel> shopList, List<BrFamilyUpgradeModel> upgradeList, List<BrFamilyRewardTopList> rewards) {
        this.taskList = taskList;
        this.shopList = shopList;
        this.upgradeList = upgradeList;
        this.rewardTopList = rewards;
    }

    /**
     * Lazily replaces a null list with a new empty ArrayList and stores it in the field, so later
     * calls return that same instance and additions through it persist. Example: built with
     * taskList null, the first call stores an empty list; after adding one quest, a second call
     * returns a list of size one.
     */
    public List<BrFamilyQuestModel> getTaskList() {
        if (taskList == null){
            taskList = new ArrayList<>();
        }
        return taskList;
    }

    /**
     * Applies the same lazy null-to-empty rule as getTaskList to shopList.
     */
    public List<BrFamilyShopModel> getShopList() {
        if (shopList == null){
            shopList = new ArrayList<>();
        }
        return shopList;
    }

    /**
     * Applies the same lazy null-to-empty rule as getTaskList to upgradeList.
     */
    public List<BrFamilyUpgradeModel> getUpgradeList() {
        if (upgradeList == null){
            upgradeList = new ArrayList<>();
        }
        return upgradeList;
    }

    /**
     * Applies the same lazy null-to-empty rule as getTaskList to rewardTopList.
     */
    public List<BrFamilyRewardTopList> getRewardTopList() {
        if (rewardTopList == null){
            rewardTopList = new ArrayList<>();
        }
        return rewardTopList;
    }

    /**
     * One task entry. All five values, including rubls, rep and jetons, are kept as strings
     * exactly as given, with no numeric parsing.
     */
    public static class BrFamilyQuestModel {
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("rubls")
        @Expose
        private String rubls;

        @SerializedName("detals")
        @Expose
        private String detals;

        @SerializedName("rep")
        @Expose
        private String rep;

        @SerializedName("jetons")
        @Expose
        private String jetons;

        /**
         * The parameter order is name, detal, rubl, rep, jn, unlike the field order. The second
         * argument goes to detals and the third to rubls.
         */
        public BrFamilyQuestModel(String name, String detal, String rubl, String rep, String jn){
            this.detals = detal;
            this.rubls = rubl;
            this.name = name;
            this.rep = rep;
            this.jetons = jn;
        }

        public String getName() {
            return name;
        }

        public String getRubls() {
            return rubls;
        }

        public String getDetals() {
            return detals;
        }

        public String getRep() {
            return rep;
        }

        public String getJetons() {
            return jetons;
        }
    }

    /**
     * One shop entry. price is held as a String, while id and objectid are ints.
     */
    public static class BrFamilyShopModel {
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("img")
        @Expose
        private String img;

        @SerializedName("price")
        @Expose
        private String price;

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("objectid")
        @Expose
        private int objectid;

        public BrFamilyShopModel(String name, String img, String price, int id, int objectid) {
            this.img = img;
            this.price = price;
            this.name = name;
            this.id = id;
            this.objectid = objectid;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public int getId() {
            return id;
        }

        public int getObjectid() {
            return objectid;
        }
    }

    /**
     * One upgrade entry with ten int values under matching JSON keys. A key absent from the JSON
     * leaves its int at the default 0.
     */
    public static class BrFamilyUpgradeModel {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("level")
        @Expose
        private int level;

        @SerializedName("money")
        @Expose
        private int money;

        @SerializedName("materials")
        @Expose
        private int materials;

        @SerializedName("masks")
        @Expose
        private int masks;

        @SerializedName("gasoline")
        @Expose
        private int gasoline;

        @SerializedName("armour")
        @Expose
        private int armour;

        @SerializedName("people")
        @Expose
        private int people;

        @SerializedName("ammo")
        @Expose
        private int ammo;

        @SerializedName("price")
        @Expose
        private int price;

        /**
         * Takes all ten values in the same order as the fields are declared: id, level, money,
         * materials, masks, gasoline, armour, people, ammo, price.
         */
        public BrFamilyUpgradeModel(int id, int level, int money, int materials, int masks, int gasoline, int armour, int people, int ammo, int price) {
            this.id = id;
            this.level = level;
            this.money = money;
            this.materials = materials;
            this.masks = masks;
            this.gasoline = gasoline;
            this.armour = armour;
            this.people = people;
            this.ammo = ammo;
            this.price = price;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getMoney() {
            return money;
        }

        public int getMaterials() {
            return materials;
        }

        public int getMasks() {
            return masks;
        }

        public int getGasoline() {
            return gasoline;
        }

        public int getArmour() {
            return armour;
        }

        public int getPeople() {
            return people;
        }

        public int getAmmo() {
            return ammo;
        }

        public int getPrice() {
            return price;
        }
    }

    /**
     * One reward row for a place. The JSON keys use snake_case field names, while the getters use
     * shorter names. For example, accessories_object_id is read through getObjectid and
     * money_reward through getMoney.
     */
    public static class BrFamilyRewardTopList {
        @SerializedName("place")
        @Expose
        private int place;

        @SerializedName("accessories_object_id")
        @Expose
        private int accessories_object_id;

        @SerializedName("accessories_time")
        @Expose
        private int accessories_time;

        @SerializedName("accessories_gameId")
        @Expose
        private int accessories_gameId;

        @SerializedName("additional_car")
        @Expose
        private int additional_car;

        @SerializedName("money_reward")
        @Expose
        private int money_reward;

        @SerializedName("score_reward")
        @Expose
        private int score_reward;

        @SerializedName("token_reward")
        @Expose
        private int token_reward;

        public BrFamilyRewardTopList(int place, int accessories_object_id, int accessories_time, int accessories_gameId, int additional_car, int money_reward, int score_reward, int token_reward){
            this.place = place;
            this.accessories_object_id = accessories_object_id;
            this.accessories_time = accessories_time;
            this.accessories_gameId = accessories_gameId;
            this.additional_car = additional_car;
            this.money_reward = money_reward;
            this.score_reward = score_reward;
            this.token_reward = token_reward;
        }

        public int getPlace() {
            return place;
        }

        public int getObjectid() {
            return accessories_object_id;
        }

        /**
         * Returns accessories_time as stored, with no unit conversion.
         */
        public int getTime() {
            return accessories_time;
        }

        public int getGameId() {
            return accessories_gameId;
        }

        public int getAddCar() {
            return additional_car;
        }

        /**
         * getMoney, getScore and getToken return money_reward, score_reward and token_reward
         * unchanged.
         */
        public int getMoney(){ return money_reward; }

        public int getScore(){ return score_reward; }

        public int getToken() { return token_reward; }
    }
}
