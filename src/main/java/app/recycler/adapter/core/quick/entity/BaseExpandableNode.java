/*
 * Serializable abstract base that holds one public, mutable expanded flag, false by default.
 */
package app.recycler.adapter.core.quick.entity;

import java.io.Serializable;

public abstract class BaseExpandableNode<T> implements Serializable {

    public boolean expanded;
}
