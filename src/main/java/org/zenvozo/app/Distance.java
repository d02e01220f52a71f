/*
 * Pairs a distance with a duration, which defaults to 0.0 when only distance is given.
 */
package org.zenvozo.app;

/**
 * Distance between two locations.
 * 
 *
 */
public class Distance {
	public Double distance;
	public Double duration;
	public Distance(Double d) {
		this(d,0.0);
	}
	public Distance(Double d, Double dur) {
		distance = d;
		duration = dur;
	}
}
