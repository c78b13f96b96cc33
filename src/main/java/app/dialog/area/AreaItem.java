/*
 * Gson-mapped area record that fills its fields from the JSON keys area_id, name, level and pid,
 * and exposes only the id and the name.
 */
package app.dialog.area;

public class AreaItem {
	@com.google.gson.annotations.SerializedName("area_id")
	private int areaId;
	@com.google.gson.annotations.SerializedName("name")
	private String name;
	@com.google.gson.annotations.SerializedName("level")
	private String level;
	@com.google.gson.annotations.SerializedName("pid")
	private String parentId;

	public int getAreaId() {
		return areaId;
	}

	public String getName() {
		return name;
	}
}
