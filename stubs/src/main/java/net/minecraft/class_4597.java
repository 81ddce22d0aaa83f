// Stand-in for Minecraft's VertexConsumerProvider (class_4597): where renderers send geometry; Immediate counts its flushes.
package net.minecraft;

public interface class_4597 {
    class class_4598 implements class_4597 {
        public int draws;

        public void method_22993() {
            draws++;
        }
    }
}
