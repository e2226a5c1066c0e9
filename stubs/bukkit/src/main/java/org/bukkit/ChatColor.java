// Stand-in for the Bukkit 1.12.2 API (stubs/bukkit): only the members this plugin calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public enum ChatColor {
    BLACK('0'),
    DARK_BLUE('1'),
    DARK_GREEN('2'),
    DARK_AQUA('3'),
    DARK_RED('4'),
    DARK_PURPLE('5'),
    GOLD('6'),
    GRAY('7'),
    DARK_GRAY('8'),
    BLUE('9'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    LIGHT_PURPLE('d'),
    YELLOW('e'),
    WHITE('f'),
    MAGIC('k', true),
    BOLD('l', true),
    STRIKETHROUGH('m', true),
    UNDERLINE('n', true),
    ITALIC('o', true),
    RESET('r');

    private static final char COLOR_CHAR = '\u00A7';

    private static final Map<Character, ChatColor> BY_CHAR = new HashMap<Character, ChatColor>();

    static {
        for (ChatColor color : values()) {
            BY_CHAR.put(color.code, color);
        }
    }

    private final char code;
    private final boolean format;
    private final String string;

    ChatColor(char code) {
        this(code, false);
    }

    ChatColor(char code, boolean format) {
        this.code = code;
        this.format = format;
        this.string = new String(new char[] {COLOR_CHAR, code});
    }

    @Override
    public String toString() {
        return string;
    }

    /** The last colour code in the input and the format codes after it (scanning backwards, as Bukkit does). */
    public static String getLastColors(String input) {
        String result = "";
        int length = input.length();
        for (int index = length - 1; index > -1; index--) {
            if (input.charAt(index) == COLOR_CHAR && index < length - 1) {
                ChatColor color = BY_CHAR.get(input.charAt(index + 1));
                if (color != null) {
                    result = color.toString() + result;
                    if (!color.format) {
                        break;
                    }
                }
            }
        }
        return result;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] b = textToTranslate.toCharArray();
        for (int i = 0; i < b.length - 1; i++) {
            if (b[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1) {
                b[i] = COLOR_CHAR;
                b[i + 1] = Character.toLowerCase(b[i + 1]);
            }
        }
        return new String(b);
    }
}
