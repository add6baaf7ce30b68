package org.bukkit;

/** Stand-in for the Bukkit API: colours print as their § code. */
public enum ChatColor {
    DARK_GREEN('2'), RESET('r'), YELLOW('e'), GREEN('a'), GRAY('7');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
