// AndEngine stand-in (no registry serves it): handed to every shape; nothing is uploaded here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
