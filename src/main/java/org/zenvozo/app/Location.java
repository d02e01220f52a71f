package org.zenvozo.app;

import java.util.Hashtable;
import java.util.Map;

/**
 * An interesting location the user
 * can choose as departure or arrival.
 * 
 */
public class Location {
	public String location;
	public Double latitude;
	public Double longitude;
	public int categoryID;
	public String chineseDestination;
	public Map<String,Distance> distanceMap;		// Index of near locations
	
	public Location(String loc, Double lat, Double longit, int categ, String destinationChinese) {
		location = loc;
		latitude = lat;
		longitude = longit;
		categoryID = categ;
		chineseDestination = destinationChinese;
		distanceMap = new Hashtable<String,Distance>();
	}
	
	/**
	 * Adds distance between two locations
	 * 
	 * @param loc
	 * @param distance
	 */
	public void addDistance(Location loc, Distance distance)
	{
		// Keyed by the other location's name, so a later call for the same name replaces the
		// earlier Distance. Hashtable rejects a null name or a null distance.
		distanceMap.put(loc.location, distance);	
	}
}
