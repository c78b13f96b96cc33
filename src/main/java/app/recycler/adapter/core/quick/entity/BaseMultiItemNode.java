/*
 * Serializable abstract item that must report its item type and tracks an expanded flag.
 */
package app.recycler.adapter.core.quick.entity;

import java.io.Serializable;

public abstract class BaseMultiItemNode<T> implements Serializable, MultiItem {

    public boolean expanded;
}
