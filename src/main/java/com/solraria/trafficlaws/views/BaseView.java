/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.solraria.trafficlaws.views;

public abstract class BaseView {
}
