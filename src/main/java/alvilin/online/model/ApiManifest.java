/*
 * Parses a JSON manifest string into a version, a base URL and a list of file entries. Absent
 * optional keys get defaults. The base URL and each entry's path are made to end with "/" unless
 * they are empty. A missing name or size in any entry makes the JSONObject getters throw, which
 * aborts the whole parse.
 */
package alvilin.online.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Модель для работы с API
 * Поддерживает структуру из JSON файла с автоматическим добавлением "/" в конце path
 */
public class ApiManifest {
    public String version;
    public String baseUrl;
    /**
     * Never null after fromJson; it is empty when the JSON has no "files" key.
     */
    public List<FileEntry> files;

    /**
     * One file from the manifest; its path is either empty or ends with "/", and its hash is an
     * empty string when none is given.
     */
    public static class FileEntry {
        public String name;
        public String path;
        public long size;
        public String hash;
    }

    /**
     * Парсит JSON и автоматически добавляет "/" к path
     */
    public static ApiManifest fromJson(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);

        ApiManifest manifest = new ApiManifest();
        manifest.version = jsonObject.optString("version", "1.0");
        manifest.baseUrl = jsonObject.optString("base_url", "https://files.example/AlviLin");

        // Гарантируем что baseUrl в конце содержит "/"
        if (!manifest.baseUrl.isEmpty() && !manifest.baseUrl.endsWith("/")) {
            manifest.baseUrl += "/";
        }

        manifest.files = new ArrayList<>();

        // If "files" is present but is not an array, getJSONArray throws.
        if (jsonObject.has("files")) {
            JSONArray filesArray = jsonObject.getJSONArray("files");
            for (int i = 0; i < filesArray.length(); i++) {
                JSONObject fileObj = filesArray.getJSONObject(i);
                FileEntry entry = new FileEntry();
                // The name is required: getString throws if it is absent, whereas path and hash
                // fall back to defaults.
                entry.name = fileObj.getString("name");

                // БЕРЕМ path и автоматически добавляем "/" если нужно
                String path = fileObj.optString("path", "");
                if (!path.isEmpty() && !path.endsWith("/")) {
                    entry.path = path + "/";
                } else {
                    entry.path = path;
                }

                entry.size = fileObj.getLong("size");
                entry.hash = fileObj.optString("hash", "");
                manifest.files.add(entry);
            }
        }

        return manifest;
    }
}
