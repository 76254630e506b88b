package com.gs.gapp.dsl;

// a kind of element or member; getName() is its keyword in a model
public interface IMetatype {

	String getName();
}
