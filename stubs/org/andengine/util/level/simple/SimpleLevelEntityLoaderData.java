// AndEngine stand-in (no registry serves it): what a simple level's entity loaders are handed.
package org.andengine.util.level.simple;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SimpleLevelEntityLoaderData {
	private final VertexBufferObjectManager mVertexBufferObjectManager;

	public SimpleLevelEntityLoaderData(VertexBufferObjectManager pVertexBufferObjectManager) {
		mVertexBufferObjectManager = pVertexBufferObjectManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
}
