/*
 * Parses small manifest JSON strings with ApiManifest.fromJson and checks the defaults it fills in
 * and the trailing slash it adds to paths and base URLs. It also checks that one file entry
 * lacking a name or a size makes the whole parse throw.
 */
package alvilin.online.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiManifestTest {
    @Test
    public void fillsDefaultsAndTrailingSlashes() throws Exception {
        // The three files cover a path without a slash ("texdb" becomes "texdb/"), one that
        // already has it (kept unchanged) and a missing path (becomes ""). Version and base URL
        // are absent, so their defaults apply.
        ApiManifest m = ApiManifest.fromJson("{\"files\":["
                + "{\"name\":\"gta3.img\",\"path\":\"texdb\",\"size\":10},"
                + "{\"name\":\"main.scm\",\"path\":\"data/\",\"size\":2},"
                + "{\"name\":\"samp.ini\",\"size\":1}]}");

        assertEquals("1.0", m.version);
        assertEquals("https://files.example/AlviLin/", m.baseUrl);
        assertEquals("texdb/", m.files.get(0).path);
        assertEquals(10, m.files.get(0).size);
        assertEquals("data/", m.files.get(1).path);
        assertEquals("", m.files.get(2).path);

        // A given base_url also gains a slash, and a missing files key gives an empty list.
        ApiManifest given = ApiManifest.fromJson("{\"version\":\"2.1\",\"base_url\":\"http://127.0.0.1/cdn\"}");
        assertEquals("2.1", given.version);
        assertEquals("http://127.0.0.1/cdn/", given.baseUrl);
        assertEquals(0, given.files.size());
    }

    @Test
    public void fileWithoutNameOrSizeFailsTheParse() {
        // The second entry lacks a name. The valid first entry does not save the parse.
        assertThrows(JSONException.class, () -> ApiManifest.fromJson(
                "{\"files\":[{\"name\":\"a\",\"size\":1},{\"path\":\"x\",\"size\":1}]}"));
        // Here the second entry lacks only its size, which is just as fatal.
        assertThrows(JSONException.class, () -> ApiManifest.fromJson(
                "{\"files\":[{\"name\":\"a\",\"size\":1},{\"name\":\"b\"}]}"));
    }
}
