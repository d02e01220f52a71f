/*
 * Builds a fixed, in-memory table of eighteen named places and a directional travel Distance
 * between every ordered pair of them, and holds a few shared constants. All state is static and
 * shared by every caller. initPlaces creates each Location, registers it in locationsMap keyed by
 * its location field, and then gives every Location one Distance per destination, itself included.
 * Callers reach a Distance through getLocations, then the Location, then that Location's own
 * distance entries. Nothing is in the map until initPlaces has run. The initialized flag makes any
 * later call return without touching the table.
 */
package org.zenvozo.app;

import java.util.Hashtable;
import java.util.Map;

/**
 * Every member is static, so the class is never instantiated for its data, and the map, array and
 * flag below are one copy shared by the whole process.
 */
public class TaxiDB {
	
	/**
	 * The two request codes must keep distinct values (1 and 2), because code that compares
	 * against them could not otherwise tell a from-location selection apart from a to-location
	 * selection.
	 */
	public static final int SELECT_FROM_LOCATION_REQUEST_CODE = 1;
	public static final int SELECT_TO_LOCATION_REQUEST_CODE = 2;
	
	/**
	 * These are boxed Double constants (12.00 and 16.00), not primitive doubles. Arithmetic
	 * unboxes them automatically, but comparing two Double objects with == compares references
	 * rather than values, so equals or doubleValue is the reliable way to compare them.
	 */
	public static final Double DAY_RATE = 12.00;
	public static final Double NIGHT_RATE = 16.00;
	
	/**
	 * Holds three names at indices 0 to 2. getCategories returns this same array, so a write into
	 * it by any caller changes what every later caller sees.
	 */
	private static String [] categories = { "General", "Transportation", "Events" };
	/**
	 * Keyed by each Location's location field. A Hashtable throws NullPointerException on a null
	 * key or value. A second put with an equal key replaces the earlier Location, so the eighteen
	 * names in initPlaces must all differ or places would silently drop out. The map starts empty
	 * and stays empty until initPlaces runs.
	 */
	private static Map<String, Location> locationsMap = new Hashtable<String, Location>();
	
	/**
	 * Set to true only after the last distance entry is added, so true means both the map and
	 * every distance row are complete. It is never reset, so the table cannot be rebuilt through
	 * this class.
	 */
	private static boolean initialized = false;
	
	/**
	 * Declared from low to high, so ordinal() yields 0 for LOW_TRAFFIC, 1 for NORMAL_TRAFFIC and 2
	 * for HIGH_TRAFFIC. Reordering the constants would change those ordinals for any code that
	 * relies on them.
	 */
	public enum TrafficType {LOW_TRAFFIC, NORMAL_TRAFFIC, HIGH_TRAFFIC};
	
	/**
	 * Registers loc under its location field. The map keeps a reference to the same object, so
	 * distances added to loc afterwards are visible through getLocations. An equal name already in
	 * the map is overwritten rather than rejected.
	 */
	static private void addLocation(Location loc) {
		locationsMap.put(loc.location, loc);
	}
	
	/**
	 * Returns the live shared map, not a copy. It is empty until initPlaces has run, and any put
	 * or remove by a caller changes the table for everyone.
	 */
	static public Map<String, Location> getLocations() {
		return locationsMap;
	}
	/**
	 * Returns the shared array itself, not a copy. Its length is always 3.
	 */
	static public String [] getCategories() {
		return categories;
	}
	
	/**
	 * Fills the shared table in three ordered phases: it constructs all eighteen Locations, adds
	 * them to the map, and then adds one directional Distance row per origin. Each origin's row
	 * covers all eighteen destinations, including a zero entry to itself. Repeat calls after a
	 * completed run do nothing.
	 */
	static public void initPlaces() {
        
		// This guard is what makes repeat calls cheap no-ops. It is a plain boolean check with no
		// locking around it.
		if (!initialized) {
	        // The first argument becomes the map key through addLocation, so each name must be
	        // unique. The fourth argument takes only the values 0, 1 or 2 across these eighteen
	        // places, and the fifth is a text string passed through unchanged. All Locations must
	        // exist before any row below runs, because every row refers to all eighteen of them.
	        Location loc0 = new Location("Jing an temple", 31.223244, 121.445523, 0, "我想去静安寺");
	        Location loc1 = new Location("Xujiahui", 31.192388, 121.438354, 0, "我想去徐家汇");
	        Location loc2 = new Location("The bund", 31.2331329, 121.4919662, 0, "我想去外滩");
	        Location loc3 = new Location("Century park", 31.217426, 121.5460825, 0, "我想去世纪公园");
	        Location loc4 = new Location("People square", 31.2298319, 121.4741006, 0, "我想去人民广场");
	        Location loc5 = new Location("North railway station", 31.2497178, 121.4505959, 1, "我想去上海火车站");
	        Location loc6 = new Location("South railway station", 31.153302, 121.429487, 1, "我想去上海南站");
	        Location loc7 = new Location("Pudong airport", 31.148818, 121.800950, 1, "我想去浦东机场");
	        Location loc8 = new Location("Hongqiao airport", 31.193896, 121.346348, 1, "我想去虹桥机场");
	        Location loc9 = new Location("Gubei new town", 31.1818922, 121.4051056, 0, "我想去古北新城");
	        Location loc10 = new Location("Lujiazui", 31.2366739, 121.4993799, 0, "我想去陆家嘴");
	        Location loc11 = new Location("Exposition 2010", 31.1859308, 121.4826107, 2, "我想去2010世博园区");
	        Location loc12 = new Location("Zhongshan park", 31.2191876, 121.4215851, 0, "我想去中山公园");
	        Location loc13 = new Location("Longyang maglev", 31.2020835, 121.5656948, 1, "我想去龙阳路磁悬浮");
	        Location loc14 = new Location("Shanghai stadium", 31.1822227, 121.4363909, 2, "我想去上海体育馆");
	        Location loc15 = new Location("Shanghai mountain (She shan)", 31.1, 121.1833333, 0, "我想去佘山");
	        Location loc16 = new Location("Yu garden", 31.228621, 121.491259, 0, "我想去豫园");
	        Location loc17 = new Location("Xintiandi", 31.2187127, 121.4750568, 0, "我想去新天地");
	
	    
	        // Registering before the distances are set is harmless, because the map stores
	        // references to these same objects and later addDistance calls on them are seen
	        // through the map.
	        addLocation(loc0);
	        addLocation(loc1);
	        addLocation(loc2);
	        addLocation(loc3);
	        addLocation(loc4);
	        addLocation(loc5);
	        addLocation(loc6);
	        addLocation(loc7);
	        addLocation(loc8);
	        addLocation(loc9);
	        addLocation(loc10);
	        addLocation(loc11);
	        addLocation(loc12);
	        addLocation(loc13);
	        addLocation(loc14);
	        addLocation(loc15);
	        addLocation(loc16);
	        addLocation(loc17);
	        
	        // Setting up distances
	        // [km, min]
	        loc0.addDistance(loc0, new Distance(0.0, 0.0));
	        // Row for loc0, one Distance per destination. Pairs are directional: the reverse trip
	        // of each entry is set separately in the destination's own row and may differ. Average
	        // speed varies widely across the table. For example, loc0 to loc1 is 3.86 km in 11.62
	        // min, about 19.9 km/h, while loc0 to loc7 is 47.19 km in 41.88 min, about 67.6 km/h.
	        loc0.addDistance(loc1, new Distance(3.86, 11.62));
	        loc0.addDistance(loc2, new Distance(5.39, 11.67));
	        loc0.addDistance(loc3, new Distance(16.11, 22.52));
	        loc0.addDistance(loc4, new Distance(4.31, 9.40));
	        loc0.addDistance(loc5, new Distance(4.70, 11.75));
	        loc0.addDistance(loc6, new Distance(10.69, 17.80));
	        loc0.addDistance(loc7, new Distance(47.19, 41.88));
	        loc0.addDistance(loc8, new Distance(11.16, 16.77));
	        loc0.addDistance(loc9, new Distance(8.20, 16.57));
	        loc0.addDistance(loc10, new Distance(8.23, 15.32));
	        loc0.addDistance(loc11, new Distance(12.96, 21.38));
	        loc0.addDistance(loc12, new Distance(2.66, 9.03));
	        loc0.addDistance(loc13, new Distance(15.96, 21.52));
	        loc0.addDistance(loc14, new Distance(9.20, 17.52));
	        loc0.addDistance(loc15, new Distance(34.03, 39.60));
	        loc0.addDistance(loc16, new Distance(5.34, 10.98));
	        loc0.addDistance(loc17, new Distance(3.97, 12.13));
	        
	        // Row for loc1. It shows the asymmetry directly: loc0 to loc1 is 3.86 km in 11.62 min,
	        // but loc1 to loc0 is 4.73 km in 10.68 min, a longer distance yet a shorter time. A
	        // lookup must therefore use the origin's row, not assume the reverse entry.
	        loc1.addDistance(loc0, new Distance(4.73, 10.68));
	        loc1.addDistance(loc1, new Distance(0.0, 0.0));
	        loc1.addDistance(loc2, new Distance(14.05, 17.33));
	        loc1.addDistance(loc3, new Distance(16.28, 25.03));
	        loc1.addDistance(loc4, new Distance(12.93, 14.30));
	        loc1.addDistance(loc5, new Distance(13.51, 18.47));
	        loc1.addDistance(loc6, new Distance(5.49, 6.43));
	        loc1.addDistance(loc7, new Distance(53.35, 39.52));
	        loc1.addDistance(loc8, new Distance(13.15, 15.20));
	        loc1.addDistance(loc9, new Distance(5.41, 9.22));
	        loc1.addDistance(loc10, new Distance(16.89, 20.97));
	        loc1.addDistance(loc11, new Distance(13.16, 24.75));
	        loc1.addDistance(loc12, new Distance(4.67, 11.65));
	        loc1.addDistance(loc13, new Distance(16.13, 24.03));
	        loc1.addDistance(loc14, new Distance(2.29, 7.12));
	        loc1.addDistance(loc15, new Distance(36.02, 38.03));
	        loc1.addDistance(loc16, new Distance(14.00, 16.65));
	        loc1.addDistance(loc17, new Distance(5.85, 14.12));
	        
	        // Row for loc2. The short hop loc2 to loc16 is 1.49 km in 4.82 min, while the same
	        // pair in the opposite direction, set later in loc16's row, is 1.15 km in 2.63 min.
	        loc2.addDistance(loc0, new Distance(5.59, 10.15));
	        loc2.addDistance(loc1, new Distance(9.03, 16.00));
	        loc2.addDistance(loc2, new Distance(0.0, 0.0));
	        loc2.addDistance(loc3, new Distance(11.24, 18.42));
	        loc2.addDistance(loc4, new Distance(2.49, 7.77));
	        loc2.addDistance(loc5, new Distance(7.35, 15.85));
	        loc2.addDistance(loc6, new Distance(14.99, 20.45));
	        loc2.addDistance(loc7, new Distance(43.49, 40.70));
	        loc2.addDistance(loc8, new Distance(16.41, 20.20));
	        loc2.addDistance(loc9, new Distance(13.45, 20.00));
	        loc2.addDistance(loc10, new Distance(5.38, 13.98));
	        loc2.addDistance(loc11, new Distance(11.47, 21.22));
	        loc2.addDistance(loc12, new Distance(8.35, 16.10));
	        loc2.addDistance(loc13, new Distance(11.09, 17.42));
	        loc2.addDistance(loc14, new Distance(10.92, 19.58));
	        loc2.addDistance(loc15, new Distance(39.28, 43.03));
	        loc2.addDistance(loc16, new Distance(1.49, 4.82));
	        loc2.addDistance(loc17, new Distance(2.87, 9.90));
	        
	        // Row for loc3. loc3 to loc13 is 3.90 km in 8.27 min, and the reverse, in loc13's row,
	        // is 3.79 km in 7.90 min. This is one of the closer pairs in either direction.
	        loc3.addDistance(loc0, new Distance(15.59, 18.83));
	        loc3.addDistance(loc1, new Distance(14.94, 20.03));
	        loc3.addDistance(loc2, new Distance(10.23, 14.13));
	        loc3.addDistance(loc3, new Distance(0.0, 0.0));
	        loc3.addDistance(loc4, new Distance(11.22, 18.38));
	        loc3.addDistance(loc5, new Distance(17.39, 23.47));
	        loc3.addDistance(loc6, new Distance(18.87, 20.92));
	        loc3.addDistance(loc7, new Distance(34.91, 32.72));
	        loc3.addDistance(loc8, new Distance(26.38, 29.18));
	        loc3.addDistance(loc9, new Distance(18.65, 23.20));
	        loc3.addDistance(loc10, new Distance(7.52, 17.15));
	        loc3.addDistance(loc11, new Distance(9.19, 15.87));
	        loc3.addDistance(loc12, new Distance(18.34, 24.78));
	        loc3.addDistance(loc13, new Distance(3.90, 8.27));
	        loc3.addDistance(loc14, new Distance(14.79, 20.05));
	        loc3.addDistance(loc15, new Distance(49.25, 52.02));
	        loc3.addDistance(loc16, new Distance(10.20, 15.60));
	        loc3.addDistance(loc17, new Distance(10.38, 16.90));
	        
	        // Row for loc4. loc4 to loc17 is 1.54 km in 4.80 min, while the reverse in loc17's row
	        // is 2.31 km in 5.90 min.
	        loc4.addDistance(loc0, new Distance(3.52, 8.50));
	        loc4.addDistance(loc1, new Distance(6.94, 13.80));
	        loc4.addDistance(loc2, new Distance(3.01, 9.18));
	        loc4.addDistance(loc3, new Distance(12.71, 21.63));
	        loc4.addDistance(loc4, new Distance(0.0, 0.0));
	        loc4.addDistance(loc5, new Distance(4.77, 11.02));
	        loc4.addDistance(loc6, new Distance(13.08, 16.98));
	        loc4.addDistance(loc7, new Distance(45.60, 40.58));
	        loc4.addDistance(loc8, new Distance(14.34, 18.15));
	        loc4.addDistance(loc9, new Distance(11.38, 17.93));
	        loc4.addDistance(loc10, new Distance(5.84, 13.62));
	        loc4.addDistance(loc11, new Distance(11.36, 20.08));
	        loc4.addDistance(loc12, new Distance(6.28, 14.05));
	        loc4.addDistance(loc13, new Distance(12.56, 20.63));
	        loc4.addDistance(loc14, new Distance(9.00, 16.12));
	        loc4.addDistance(loc15, new Distance(37.21, 40.97));
	        loc4.addDistance(loc16, new Distance(2.87, 7.95));
	        loc4.addDistance(loc17, new Distance(1.54, 4.80));
	        
	        // Row for loc5. Every destination from loc0 through loc17 appears once, with the self
	        // entry at 0.0 km and 0.0 min, the same shape every row in this method keeps.
	        loc5.addDistance(loc0, new Distance(4.15, 9.12));
	        loc5.addDistance(loc1, new Distance(9.73, 15.87));
	        loc5.addDistance(loc2, new Distance(6.57, 14.00));
	        loc5.addDistance(loc3, new Distance(17.32, 23.77));
	        loc5.addDistance(loc4, new Distance(4.09, 10.53));
	        loc5.addDistance(loc5, new Distance(0.0, 0.0));
	        loc5.addDistance(loc6, new Distance(15.88, 19.53));
	        loc5.addDistance(loc7, new Distance(48.40, 43.13));
	        loc5.addDistance(loc8, new Distance(16.98, 21.05));
	        loc5.addDistance(loc9, new Distance(14.05, 21.35));
	        loc5.addDistance(loc10, new Distance(9.41, 17.63));
	        loc5.addDistance(loc11, new Distance(14.16, 22.63));
	        loc5.addDistance(loc12, new Distance(6.00, 11.73));
	        loc5.addDistance(loc13, new Distance(17.17, 22.77));
	        loc5.addDistance(loc14, new Distance(11.80, 18.67));
	        loc5.addDistance(loc15, new Distance(39.86, 43.88));
	        loc5.addDistance(loc16, new Distance(6.52, 13.32));
	        loc5.addDistance(loc17, new Distance(4.92, 13.70));
	        
	        // Row for loc6. Its trip to loc1 is 4.52 km in 6.08 min, close to loc1's own entry
	        // toward loc6 of 5.49 km in 6.43 min.
	        loc6.addDistance(loc0, new Distance(13.36, 15.08));
	        loc6.addDistance(loc1, new Distance(4.52, 6.08));
	        loc6.addDistance(loc2, new Distance(13.55, 17.25));
	        loc6.addDistance(loc3, new Distance(17.73, 21.03));
	        loc6.addDistance(loc4, new Distance(12.38, 14.52));
	        loc6.addDistance(loc5, new Distance(15.50, 20.10));
	        loc6.addDistance(loc6, new Distance(0.0, 0.0));
	        loc6.addDistance(loc7, new Distance(49.62, 35.93));
	        loc6.addDistance(loc8, new Distance(15.76, 16.32));
	        loc6.addDistance(loc9, new Distance(7.40, 10.85));
	        loc6.addDistance(loc10, new Distance(18.88 , 22.62));
	        loc6.addDistance(loc11, new Distance(14.61, 20.75));
	        loc6.addDistance(loc12, new Distance(9.55, 13.78));
	        loc6.addDistance(loc13, new Distance(17.58, 20.03));
	        loc6.addDistance(loc14, new Distance(5.28, 8.92));
	        loc6.addDistance(loc15, new Distance(38.51, 39.25));
	        loc6.addDistance(loc16, new Distance(13.37, 18.33));
	        loc6.addDistance(loc17, new Distance(10.35, 14.40));
	        
	        // Row for loc7. It holds the largest values in the whole table: loc7 to loc15 is 77.65
	        // km in 63.50 min. Every other trip from loc7 is also over 36 km.
	        loc7.addDistance(loc0, new Distance(48.50, 40.80));
	        loc7.addDistance(loc1, new Distance(54.39, 41.90));
	        loc7.addDistance(loc2, new Distance(43.14, 40.38));
	        loc7.addDistance(loc3, new Distance(36.10, 34.40));
	        loc7.addDistance(loc4, new Distance(47.51, 40.22));
	        loc7.addDistance(loc5, new Distance(50.31, 45.43));
	        loc7.addDistance(loc6, new Distance(50.27, 37.27));
	        loc7.addDistance(loc7, new Distance(0.0, 0.0));
	        loc7.addDistance(loc8, new Distance(54.90, 40.57));
	        loc7.addDistance(loc9, new Distance(50.41, 42.58));
	        loc7.addDistance(loc10, new Distance(42.52, 45.47));
	        loc7.addDistance(loc11, new Distance(40.08, 37.85));
	        loc7.addDistance(loc12, new Distance(51.25, 46.75));
	        loc7.addDistance(loc13, new Distance(36.42, 32.98));
	        loc7.addDistance(loc14, new Distance(45.52, 39.17));
	        loc7.addDistance(loc15, new Distance(77.65, 63.50));
	        loc7.addDistance(loc16, new Distance(43.11, 41.85));
	        loc7.addDistance(loc17, new Distance(45.49, 40.12));
	        
	        // Row for loc8. The trip to loc15 is 26.21 km in 30.35 min, while loc15's row lists
	        // 27.10 km in 31.85 min for the reverse.
	        loc8.addDistance(loc0, new Distance(11.32, 15.97));
	        loc8.addDistance(loc1, new Distance(12.94, 16.20));
	        loc8.addDistance(loc2, new Distance(16.16, 19.85));
	        loc8.addDistance(loc3, new Distance(26.00, 30.63));
	        loc8.addDistance(loc4, new Distance(15.03, 16.80));
	        loc8.addDistance(loc5, new Distance(15.59, 21.67));
	        loc8.addDistance(loc6, new Distance(15.75, 16.50));
	        loc8.addDistance(loc7, new Distance(52.84, 39.12));
	        loc8.addDistance(loc8, new Distance(0.0, 0.0));
	        loc8.addDistance(loc9, new Distance(8.47, 16.78));
	        loc8.addDistance(loc10, new Distance(18.99, 23.48));
	        loc8.addDistance(loc11, new Distance(23.72, 29.57));
	        loc8.addDistance(loc12, new Distance(12.84, 17.98));
	        loc8.addDistance(loc13, new Distance(25.85, 29.63));
	        loc8.addDistance(loc14, new Distance(12.52, 17.37));
	        loc8.addDistance(loc15, new Distance(26.21, 30.35));
	        loc8.addDistance(loc16, new Distance(16.11, 19.17));
	        loc8.addDistance(loc17, new Distance(15.99, 20.72));
	        
	        // Row for loc9. Entries are the [km, min] pairs described above and follow the same
	        // loc0 to loc17 order as every other row.
	        loc9.addDistance(loc0, new Distance(8.26, 15.67));
	        loc9.addDistance(loc1, new Distance(4.30, 11.00));
	        loc9.addDistance(loc2, new Distance(13.09, 19.55));
	        loc9.addDistance(loc3, new Distance(18.86, 25.10));
	        loc9.addDistance(loc4, new Distance(11.97, 16.52));
	        loc9.addDistance(loc5, new Distance(12.55, 20.68));
	        loc9.addDistance(loc6, new Distance(8.13, 11.95));
	        loc9.addDistance(loc7, new Distance(48.95, 39.85));
	        loc9.addDistance(loc8, new Distance(8.60, 15.07));
	        loc9.addDistance(loc9, new Distance(0.0, 0.0));
	        loc9.addDistance(loc10, new Distance(15.92, 23.20));
	        loc9.addDistance(loc11, new Distance(15.74, 24.82));
	        loc9.addDistance(loc12, new Distance(6.60, 14.37));
	        loc9.addDistance(loc13, new Distance(18.71, 24.10));
	        loc9.addDistance(loc14, new Distance(4.22, 10.98));
	        loc9.addDistance(loc15, new Distance(30.73, 37.60));
	        loc9.addDistance(loc16, new Distance(13.04, 18.88));
	        loc9.addDistance(loc17, new Distance(11.49, 18.47));
	        
	        // Row for loc10. loc10 to loc2 is 6.90 km in 16.93 min, versus 5.38 km in 13.98 min
	        // for loc2 to loc10.
	        loc10.addDistance(loc0, new Distance(8.79, 14.77));
	        loc10.addDistance(loc1, new Distance(12.22, 20.63));
	        loc10.addDistance(loc2, new Distance(6.90, 16.93));
	        loc10.addDistance(loc3, new Distance(7.81, 18.42));
	        loc10.addDistance(loc4, new Distance(5.87, 13.18));
	        loc10.addDistance(loc5, new Distance(10.54, 20.48));
	        loc10.addDistance(loc6, new Distance(18.37, 24.30));
	        loc10.addDistance(loc7, new Distance(43.99, 45.07));
	        loc10.addDistance(loc8, new Distance(19.61, 24.83));
	        loc10.addDistance(loc9, new Distance(16.65, 24.63));
	        loc10.addDistance(loc10, new Distance(0.0, 0.0));
	        loc10.addDistance(loc11, new Distance(10.52, 21.52));
	        loc10.addDistance(loc12, new Distance(11.54, 20.73));
	        loc10.addDistance(loc13, new Distance(10.21, 21.42));
	        loc10.addDistance(loc14, new Distance(14.29, 23.43));
	        loc10.addDistance(loc15, new Distance(42.48, 47.65));
	        loc10.addDistance(loc16, new Distance(6.26, 15.45));
	        loc10.addDistance(loc17, new Distance(6.79, 17.58));
	        
	        // Row for loc11. Distances here run from 9.82 km (to loc17) up to 46.52 km (to loc15),
	        // plus the zero self entry.
	        loc11.addDistance(loc0, new Distance(12.83, 17.60));
	        loc11.addDistance(loc1, new Distance(12.23, 19.78));
	        loc11.addDistance(loc2, new Distance(11.73, 20.40));
	        loc11.addDistance(loc3, new Distance(11.77, 19.78));
	        loc11.addDistance(loc4, new Distance(11.84, 17.03));
	        loc11.addDistance(loc5, new Distance(14.64, 22.23));
	        loc11.addDistance(loc6, new Distance(16.16, 20.67));
	        loc11.addDistance(loc7, new Distance(38.46, 35.12));
	        loc11.addDistance(loc8, new Distance(23.65, 27.67));
	        loc11.addDistance(loc9, new Distance(15.94, 22.95));
	        loc11.addDistance(loc10, new Distance(11.25, 23.88));
	        loc11.addDistance(loc11, new Distance(0.0, 0.0));
	        loc11.addDistance(loc12, new Distance(15.58, 23.57));
	        loc11.addDistance(loc13, new Distance(11.74, 19.53));
	        loc11.addDistance(loc14, new Distance(12.08, 19.80));
	        loc11.addDistance(loc15, new Distance(46.52, 50.48));
	        loc11.addDistance(loc16, new Distance(12.84, 20.87));
	        loc11.addDistance(loc17, new Distance(9.82, 16.93));
	        
	        // Row for loc12. loc12 to loc0 is 3.80 km in 8.03 min, while loc0 to loc12 is 2.66 km
	        // in 9.03 min. Again the shorter distance is not the shorter time.
	        loc12.addDistance(loc0, new Distance(3.80, 8.03));
	        loc12.addDistance(loc1, new Distance(5.20, 10.83));
	        loc12.addDistance(loc2, new Distance(8.64, 14.45));
	        loc12.addDistance(loc3, new Distance(19.36, 25.30));
	        loc12.addDistance(loc4, new Distance(7.52, 11.40));
	        loc12.addDistance(loc5, new Distance(5.40, 12.20));
	        loc12.addDistance(loc6, new Distance(10.14, 14.92));
	        loc12.addDistance(loc7, new Distance(50.44, 44.67));
	        loc12.addDistance(loc8, new Distance(11.64, 15.15));
	        loc12.addDistance(loc9, new Distance(8.68, 14.95));
	        loc12.addDistance(loc10, new Distance(11.48, 18.08));
	        loc12.addDistance(loc11, new Distance(16.20, 24.17));
	        loc12.addDistance(loc12, new Distance(0.0, 0.0));
	        loc12.addDistance(loc13, new Distance(19.21, 24.30));
	        loc12.addDistance(loc14, new Distance(7.54, 16.28));
	        loc12.addDistance(loc15, new Distance(34.51, 37.98));
	        loc12.addDistance(loc16, new Distance(8.59, 13.77));
	        loc12.addDistance(loc17, new Distance(8.48, 15.32));
	        
	        // Row for loc13. Its trip to loc7 is 30.59 km in 26.07 min, the quickest entry into
	        // loc7 from any origin in the table.
	        loc13.addDistance(loc0, new Distance(16.66, 21.03));
	        loc13.addDistance(loc1, new Distance(16.02, 22.25));
	        loc13.addDistance(loc2, new Distance(11.30, 16.33));
	        loc13.addDistance(loc3, new Distance(3.79, 7.90));
	        loc13.addDistance(loc4, new Distance(12.30, 20.60));
	        loc13.addDistance(loc5, new Distance(18.47, 25.67));
	        loc13.addDistance(loc6, new Distance(19.95, 23.13));
	        loc13.addDistance(loc7, new Distance(30.59, 26.07));
	        loc13.addDistance(loc8, new Distance(27.46, 31.40));
	        loc13.addDistance(loc9, new Distance(19.73, 25.42));
	        loc13.addDistance(loc10, new Distance(10.66, 21.27));
	        loc13.addDistance(loc11, new Distance(10.98, 20.35));
	        loc13.addDistance(loc12, new Distance(19.42, 27.00));
	        loc13.addDistance(loc13, new Distance(0.0, 0.0));
	        loc13.addDistance(loc14, new Distance(15.87, 22.27));
	        loc13.addDistance(loc15, new Distance(50.33, 54.22));
	        loc13.addDistance(loc16, new Distance(11.28, 17.82));
	        loc13.addDistance(loc17, new Distance(11.46, 19.12));
	        
	        // Row for loc14. loc14 to loc1 is 1.15 km in 3.55 min, which ties loc16 to loc2 for
	        // the smallest non-zero distance in the table.
	        loc14.addDistance(loc0, new Distance(5.37, 13.48));
	        loc14.addDistance(loc1, new Distance(1.15, 3.55));
	        loc14.addDistance(loc2, new Distance(11.02, 18.37));
	        loc14.addDistance(loc3, new Distance(15.19, 22.15));
	        loc14.addDistance(loc4, new Distance(9.84, 15.62));
	        loc14.addDistance(loc5, new Distance(12.49, 21.40));
	        loc14.addDistance(loc6, new Distance(6.66, 10.27));
	        loc14.addDistance(loc7, new Distance(44.72, 40.62));
	        loc14.addDistance(loc8, new Distance(12.13, 18.13));
	        loc14.addDistance(loc9, new Distance(4.39, 10.37));
	        loc14.addDistance(loc10, new Distance(13.12, 23.25));
	        loc14.addDistance(loc11, new Distance(12.07, 21.87));
	        loc14.addDistance(loc12, new Distance(5.30, 14.45));
	        loc14.addDistance(loc13, new Distance(15.04, 21.15));
	        loc14.addDistance(loc14, new Distance(0.0, 0.0));
	        loc14.addDistance(loc15, new Distance(35.00, 40.97));
	        loc14.addDistance(loc16, new Distance(10.23, 18.93));
	        loc14.addDistance(loc17, new Distance(6.46, 15.82));
	                    
	        // Row for loc15. Every trip from loc15 is over 27 km. The longest is 75.53 km in 62.88
	        // min to loc7, slightly less than the 77.65 km in 63.50 min recorded in the opposite
	        // direction.
	        loc15.addDistance(loc0, new Distance(34.64, 40.00));
	        loc15.addDistance(loc1, new Distance(36.25, 40.23));
	        loc15.addDistance(loc2, new Distance(39.47, 43.88));
	        loc15.addDistance(loc3, new Distance(49.31, 54.67));
	        loc15.addDistance(loc4, new Distance(38.35, 40.85));
	        loc15.addDistance(loc5, new Distance(38.90, 45.70));
	        loc15.addDistance(loc6, new Distance(38.44, 40.27));
	        loc15.addDistance(loc7, new Distance(75.53, 62.88));
	        loc15.addDistance(loc8, new Distance(27.10, 31.85));
	        loc15.addDistance(loc9, new Distance(31.16, 40.55));
	        loc15.addDistance(loc10, new Distance(42.30, 47.52));
	        loc15.addDistance(loc11, new Distance(47.03, 53.60));
	        loc15.addDistance(loc12, new Distance(36.15, 42.03));
	        loc15.addDistance(loc13, new Distance(49.16, 53.67));
	        loc15.addDistance(loc14, new Distance(35.83, 41.40));
	        loc15.addDistance(loc15, new Distance(0.0, 0.0));
	        loc15.addDistance(loc16, new Distance(39.42, 43.20));
	        loc15.addDistance(loc17, new Distance(39.31, 44.75));
	        
	        // Row for loc16. It holds the shortest non-zero time in the table: loc16 to loc2 is
	        // 1.15 km in 2.63 min.
	        loc16.addDistance(loc0, new Distance(5.51, 9.53));
	        loc16.addDistance(loc1, new Distance(8.28, 14.97));
	        loc16.addDistance(loc2, new Distance(1.15, 2.63));
	        loc16.addDistance(loc3, new Distance(11.05, 17.67));
	        loc16.addDistance(loc4, new Distance(2.76, 7.27));
	        loc16.addDistance(loc5, new Distance(7.26, 15.23));
	        loc16.addDistance(loc6, new Distance(14.85, 19.15));
	        loc16.addDistance(loc7, new Distance(43.29, 39.95));
	        loc16.addDistance(loc8, new Distance(16.32, 19.60));
	        loc16.addDistance(loc9, new Distance(13.37, 19.40));
	        loc16.addDistance(loc10, new Distance(5.50, 13.78));
	        loc16.addDistance(loc11, new Distance(11.28, 20.47));
	        loc16.addDistance(loc12, new Distance(8.26, 15.50));
	        loc16.addDistance(loc13, new Distance(10.90, 16.67));
	        loc16.addDistance(loc14, new Distance(10.77, 18.28));
	        loc16.addDistance(loc15, new Distance(39.20, 42.42));
	        loc16.addDistance(loc16, new Distance(0.0, 0.0));
	        loc16.addDistance(loc17, new Distance(2.79, 8.02));
	        
	        // Row for loc17, the last row. Its closing self entry completes the full 18 by 18 set
	        // of directional pairs before the flag is raised.
	        loc17.addDistance(loc0, new Distance(5.21, 9.80));
	        loc17.addDistance(loc1, new Distance(5.52, 10.20));
	        loc17.addDistance(loc2, new Distance(3.36, 8.48));
	        loc17.addDistance(loc3, new Distance(11.27, 19.00));
	        loc17.addDistance(loc4, new Distance(2.31, 5.90));
	        loc17.addDistance(loc5, new Distance(7.61, 15.88));
	        loc17.addDistance(loc6, new Distance(11.67, 15.57));
	        loc17.addDistance(loc7, new Distance(44.19, 39.17));
	        loc17.addDistance(loc8, new Distance(16.02, 19.85));
	        loc17.addDistance(loc9, new Distance(11.45, 17.85));
	        loc17.addDistance(loc10, new Distance(6.27, 15.15));
	        loc17.addDistance(loc11, new Distance(9.96, 18.67));
	        loc17.addDistance(loc12, new Distance(7.96, 15.75));
	        loc17.addDistance(loc13, new Distance(11.12, 18.00));
	        loc17.addDistance(loc14, new Distance(7.60, 14.70));
	        loc17.addDistance(loc15, new Distance(38.89, 42.67));
	        loc17.addDistance(loc16, new Distance(2.57, 7.12));
	        loc17.addDistance(loc17, new Distance(0.0, 0.0));
	        
	        // Raised only after all rows are in place, so any call that sees true can rely on the
	        // full table. If an exception stopped the method earlier, the flag would stay false
	        // and a later call would run the whole build again on the partly filled map.
	        initialized = true;
		}
	}
}
