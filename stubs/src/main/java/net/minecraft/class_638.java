// Stand-in for Minecraft's ClientWorld (class_638): the client's view of the server world, sharing its blocks and entities.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 server) {
        super(true, server.seed + 1, server.data);
    }
}
