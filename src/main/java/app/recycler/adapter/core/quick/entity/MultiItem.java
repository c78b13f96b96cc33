/*
 * Lets an item report an integer type code for itself.
 */
package app.recycler.adapter.core.quick.entity;

public interface MultiItem {

    int getItemType();
}
