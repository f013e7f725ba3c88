// AndEngine stand-in (no registry serves it): how the view would be sized (nothing is sized here).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
