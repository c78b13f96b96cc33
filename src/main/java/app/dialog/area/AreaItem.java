package app.dialog.area;

/**
 * Only areaId and name are readable. level and parentId are stored but have no getters.
 */
public class AreaItem {
	@e.h.a.v.c_2("area_id")
	private int areaId;
	@e.h.a.v.c_2("name")
	private String name;
	@e.h.a.v.c_2("level")
	private String level;
	@e.h.a.v.c_2("pid")
	private String parentId;

	public int getAreaId() {
		return areaId;
	}

	public String getName() {
		return name;
	}
}
