// Stand-in for CArtAgO's INTERNAL_OPERATION annotation, which no registry here serves.
package cartago;

public @interface INTERNAL_OPERATION {
}
