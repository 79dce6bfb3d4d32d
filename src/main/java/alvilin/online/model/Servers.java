package alvilin.online.model;

/**
 * A game server of servers.json (Gson): row colour, extra tag (such as x2), name and online.
 */
public class Servers {
    private final String color;
    private final String dopname;
    private final String name;
    private final int online;
    private final int maxOnline;

    public Servers(String color, String dopname, String name, int online, int maxOnline) {
        this.color = color;
        this.dopname = dopname;
        this.name = name;
        this.online = online;
        this.maxOnline = maxOnline;
    }

    public String getColor() {
        return color;
    }

    public String getDopname() {
        return dopname;
    }

    public String getname() {
        return name;
    }

    public int getOnline() {
        return online;
    }

    public int getmaxOnline() {
        return maxOnline;
    }
}
