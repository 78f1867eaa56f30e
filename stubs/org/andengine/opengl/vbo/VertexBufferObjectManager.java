// Stand-in for AndEngine (not served here): holds vertex buffers on the GPU; there is none here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
