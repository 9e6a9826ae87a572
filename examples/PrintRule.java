import cn.com.xy.sms.sdk.Iservice.ParseEmail05015109;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Plays the part of the program that loads rule classes: asks ParseEmail05015109 for its rule and
 * prints it to standard output as UTF-8, whatever the locale.
 */
public class PrintRule {
	/**
	 * Prints the rule JSON followed by a newline.
	 */
	public static void main(String[] args) {
		// Autoflush sends the text out before main returns; fixing UTF-8 keeps non-ASCII rule text
		// intact on any locale.
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		out.println(ParseEmail05015109.getRecerJson());
	}
}
