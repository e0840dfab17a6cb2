/*
 * Common type for the content, error and progress info models; it declares nothing.
 */
package peltelin;

public interface PelteLinInfoUiModel {
}
