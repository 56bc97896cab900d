/*
 * Names two speed tiers, FAST and SMART, with no data attached.
 */
package app.ai;

public enum ModelSpeed { FAST, SMART }
