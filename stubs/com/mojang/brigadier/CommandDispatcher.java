// Stand-in, command library: keeps the command tree, runs typed lines, lists an argument's suggestions.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>(null, null);

    /**
     * A second node with an existing name becomes a sibling here, whereas Brigadier merges it into
     * the existing node.
     */
    public void register(Node<S> command) { root.then(command); }

    public int execute(String line, S source) throws CommandSyntaxException {
        Context<S> context = new Context<>(source);
        Node<S> node = walk(line.split(" "), context);
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + line);
        return node.command.run(context);
    }

    public List<String> suggest(String partial, S source) throws CommandSyntaxException {
        String[] words = partial.split(" ", -1);
        Context<S> context = new Context<>(source);
        Node<S> node = walk(Arrays.copyOf(words, words.length - 1), context);
        SuggestionsBuilder builder = new SuggestionsBuilder(words[words.length - 1]);
        for (Node<S> child : node.children) {
            if (child.suggestions != null && child.requirement.test(source)) child.suggestions.getSuggestions(context, builder);
        }
        return builder.suggestions;
    }

    private Node<S> walk(String[] words, Context<S> context) throws CommandSyntaxException {
        Node<S> node = root;
        for (String word : words) {
            Node<S> next = null;
            for (Node<S> child : node.children) {
                if (!child.requirement.test(context.getSource())) continue;
                // A word that the argument type rejects ends the walk with that error here,
                // whereas Brigadier records the failure and still tries the node's other children.
                if (child.type != null) context.arguments.put(child.name, child.type.parse(word));
                else if (!child.name.equals(word)) continue;
                next = child;
                break;
            }
            if (next == null) throw new CommandSyntaxException("Unknown command or argument: " + word);
            node = next;
        }
        return node;
    }

    /** A literal (no type) or an argument; the builder methods chain. */
    public static class Node<S> {
        final String name;
        final ArgumentType<?> type;
        final List<Node<S>> children = new ArrayList<>();
        Command<S> command;
        Predicate<S> requirement = source -> true;
        SuggestionProvider<S> suggestions;

        public Node(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> suggests(SuggestionProvider<S> suggestions) { this.suggestions = suggestions; return this; }
    }

    public static class Context<S> {
        private final S source;
        private final Map<String, Object> arguments = new HashMap<>();

        Context(S source) { this.source = source; }
        public S getSource() { return source; }
        public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
    }

    public static class SuggestionsBuilder {
        private final String remaining;
        private final List<String> suggestions = new ArrayList<>();

        SuggestionsBuilder(String remaining) { this.remaining = remaining.toLowerCase(); }
        public void suggest(String text) { if (text.toLowerCase().startsWith(remaining)) suggestions.add(text); }
        public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(suggestions); }
    }

    public interface Command<S> { int run(Context<S> context) throws CommandSyntaxException; }

    public interface SuggestionProvider<S> {
        CompletableFuture<List<String>> getSuggestions(Context<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;
    }

    public interface ArgumentType<T> { T parse(String word) throws CommandSyntaxException; }
}
