// Small replacement for AutoConfig's ConfigData: marks a config class.
package me.shedaniel.autoconfig;

/**
 * Unlike AutoConfig's ConfigData, this has no validatePostLoad hook.
 */
public interface ConfigData {
}
