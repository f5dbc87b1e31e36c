// Stand-in for Compose foundation's Indication: create(interactionSource, composer) gives the instance for one source.
package indication;

public interface Provider {
    BinderCallback create(interaction.ProbeSpec interactionSource, F.s_2 composer);
}
