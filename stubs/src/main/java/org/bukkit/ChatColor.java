package org.bukkit;

/**
 * Stand-in of Bukkit's ChatColor: only the translation of alternate colour codes.
 */
public class ChatColor {

	private static final String CODES = "0123456789abcdefklmnorABCDEFKLMNOR";

	/**
	 * Replaces altColorChar with '§' wherever a colour or format code follows it. Other
	 * occurrences stay as they are.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			if (text[i] == altColorChar && CODES.indexOf(text[i + 1]) > -1) {
				text[i] = '§';
			}
		}
		return new String(text);
	}
}
