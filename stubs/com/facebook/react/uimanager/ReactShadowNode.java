// Stand-in for React Native (com.facebook.react:react-android), which no registry here serves as a usable library and whose
// JS engine does not run here: the layout node of a native view.
package com.facebook.react.uimanager;

public interface ReactShadowNode<T extends ReactShadowNode> {
}
