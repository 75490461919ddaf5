package ru.velvebex.mh;

/**
 * Empty marker class for data binding code generation.
 */
public class DataBindingTriggerClass {
}
