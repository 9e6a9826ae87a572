package cn.com.xy.sms.sdk.Iservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;

/**
 * Tests the rule that ParseEmail05015109 hands to the loading program.
 */
public class ParseEmail05015109Test {
	/**
	 * The whole text is one JSON object with the rule's id and its matches, built once.
	 */
	@Test
	public void getRecerJsonReturnsOneCachedRule() {
		String json = ParseEmail05015109.getRecerJson();
		JSONTokener tokener = new JSONTokener(json);
		JSONObject rule = (JSONObject) tokener.nextValue();
		// nextClean returns 0 only at end of input, so any text after the object fails the test.
		assertEquals(0, tokener.nextClean());
		assertEquals("05015109", rule.getString("id"));
		assertFalse(rule.getJSONArray("matchs").isEmpty());
		// The same instance, not just equal text, shows the string is built once and reused.
		assertSame(json, ParseEmail05015109.getRecerJson());
	}

	/**
	 * Every "regex" value and the keyword pattern compile, so no pattern is broken across pieces.
	 */
	@Test
	public void everyPatternCompiles() {
		JSONObject rule = new JSONObject(ParseEmail05015109.getRecerJson());
		Pattern.compile(rule.getString("inKeywordPattern"));
		assertTrue(compileRegexes(rule) > 0);
	}

	/**
	 * Compiles each "regex" value below the given node and returns how many it compiled.
	 */
	private static int compileRegexes(Object node) {
		int count = 0;
		if (node instanceof JSONObject) {
			JSONObject object = (JSONObject) node;
			for (String key : object.keySet()) {
				// A "regex" value is compiled, not searched further; getString throws if it is not
				// a string.
				if (key.equals("regex")) {
					Pattern.compile(object.getString(key));
					count++;
				} else {
					count += compileRegexes(object.get(key));
				}
			}
		} else if (node instanceof JSONArray) {
			for (Object item : (JSONArray) node) {
				count += compileRegexes(item);
			}
		}
		// Scalars add nothing, so a rule with no "regex" keys counts 0.
		return count;
	}
}
